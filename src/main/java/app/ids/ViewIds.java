/*
 * Integer view id constants with no methods and no state. Callers compare them with a view's id or
 * use them as keys. Each value is distinct, and they rise in the order they are declared. Being
 * static final ints, they are compile-time constants, so Java copies the values into any class
 * that uses them, and callers compiled against old values keep those values until they are
 * rebuilt.
 */
package app.ids;

/**
 * Cannot be subclassed, and it only holds constants. Adding an entry means choosing a value that
 * no other entry uses, because code that matches ids by value cannot tell two equal entries apart.
 */
public final class ViewIds {

    public static final int action_container = 2131296278;
    public static final int action_divider = 2131296280;
    public static final int action_image = 2131296281;
    public static final int action_text = 2131296287;
    public static final int actions = 2131296288;
    public static final int async = 2131296300;
    public static final int blocking = 2131296318;
    public static final int chronometer = 2131296370;
    public static final int forever = 2131296482;
    public static final int ghost_view = 2131296486;
    public static final int icon = 2131296491;
    public static final int icon_group = 2131296498;
    public static final int info = 2131296504;
    public static final int italic = 2131296506;
    /**
     * line1 and line3 hold adjacent values, and nothing is declared between them.
     */
    public static final int line1 = 2131296513;
    public static final int line3 = 2131296514;
    public static final int normal = 2131296550;
    public static final int notification_background = 2131296551;
    public static final int notification_main_column = 2131296552;
    public static final int notification_main_column_container = 2131296553;
    public static final int parent_matrix = 2131296561;
    public static final int right_icon = 2131296598;
    public static final int right_side = 2131296599;
    public static final int save_image_matrix = 2131296607;
    public static final int save_non_transition_alpha = 2131296608;
    public static final int save_scale_type = 2131296609;
    /**
     * The three tag_ entries take consecutive values, one after another.
     */
    public static final int tag_transition_group = 2131296672;
    public static final int tag_unhandled_key_event_manager = 2131296673;
    public static final int tag_unhandled_key_listeners = 2131296674;
    public static final int text = 2131296675;
    public static final int text2 = 2131296677;
    public static final int time = 2131296692;
    public static final int title = 2131296693;
    public static final int transition_current_scene = 2131296702;
    public static final int transition_layout_save = 2131296703;
    public static final int transition_position = 2131296704;
    public static final int transition_scene_layoutid_cache = 2131296705;
    public static final int transition_transform = 2131296706;
}
