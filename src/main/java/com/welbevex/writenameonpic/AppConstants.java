/*
 * Holds app-wide strings as public static fields: a font file name, a share message and two store
 * page links. None of them is final, so any class can reassign them.
 */
package com.welbevex.writenameonpic;

class AppConstants {

    public static String fontFileName = "Roboto-Regular.ttf";

    public static String shareMessage = "Hey! Check Out Name on Pic;Name On Pic is an application with new concept of wishing anyone with his/her name on special days.";

    public static String playStoreUrl = "https://play.google.com/store/apps/details?id=YOUR_APP_ID";

    public static String developerUrl = "https://play.google.com/store/apps/developer?id=Sample+Studio";
}
