package com.welbevex.writenameonpic.sticker;

/**
 * Where a sticker stands on the canvas and what it shows: a drawable resource when type is "res".
 */
public class ComponentInfo {
    float x;
    float y;
    int width;
    int height;
    float rotation;
    int drawableId;
    String type;

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
