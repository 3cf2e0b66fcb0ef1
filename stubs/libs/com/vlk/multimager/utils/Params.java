// Stand-in for the Multimager library (not served by any registry here): picker/camera settings,
// passed in the intent extra "PARAMS".
package com.vlk.multimager.utils;

import java.io.Serializable;

public class Params implements Serializable {
    private int opcion;
    private int captureLimit;
    private int pickerLimit;
    private int toolbarColor;
    private int actionButtonColor;
    private int buttonTextColor;

    // 0 = show a grid, 1 = camera, 2 = gallery
    public Params setOpcion(int opcion) {
        this.opcion = opcion;
        return this;
    }

    public void setCaptureLimit(int captureLimit) {
        this.captureLimit = captureLimit;
    }

    public void setPickerLimit(int pickerLimit) {
        this.pickerLimit = pickerLimit;
    }

    public int getPickerLimit() {
        return pickerLimit;
    }

    public void setToolbarColor(int toolbarColor) {
        this.toolbarColor = toolbarColor;
    }

    public int getToolbarColor() {
        return toolbarColor;
    }

    public void setActionButtonColor(int actionButtonColor) {
        this.actionButtonColor = actionButtonColor;
    }

    public int getActionButtonColor() {
        return actionButtonColor;
    }

    public void setButtonTextColor(int buttonTextColor) {
        this.buttonTextColor = buttonTextColor;
    }

    public int getButtonTextColor() {
        return buttonTextColor;
    }
}
