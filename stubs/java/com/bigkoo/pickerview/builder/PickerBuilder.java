// Stand-in for the picker library's shared builder settings (the library is not served): the
// bar's texts, colours and sizes, set on the dialog being built.
package com.bigkoo.pickerview.builder;

import com.bigkoo.pickerview.view.BasePickerView;

public abstract class PickerBuilder<B extends PickerBuilder<B>> {

    private final BasePickerView view;

    PickerBuilder(BasePickerView view) {
        this.view = view;
    }

    @SuppressWarnings("unchecked")
    private B self() {
        return (B) this;
    }

    public B setTitleText(String text) {
        view.titleText = text;
        return self();
    }

    public B setSubmitText(String text) {
        view.submitText = text;
        return self();
    }

    public B setCancelText(String text) {
        view.cancelText = text;
        return self();
    }

    public B setTitleColor(int color) {
        view.titleColor = color;
        return self();
    }

    public B setTitleBgColor(int color) {
        view.titleBgColor = color;
        return self();
    }

    public B setSubmitColor(int color) {
        view.submitColor = color;
        return self();
    }

    public B setCancelColor(int color) {
        view.cancelColor = color;
        return self();
    }

    public B setTitleSize(int sp) {
        view.titleSize = sp;
        return self();
    }

    /** Text size of the cancel and confirm buttons. */
    public B setSubCalSize(int sp) {
        view.subCalSize = sp;
        return self();
    }

    public B setContentTextSize(int sp) {
        view.contentTextSize = sp;
        return self();
    }
}
