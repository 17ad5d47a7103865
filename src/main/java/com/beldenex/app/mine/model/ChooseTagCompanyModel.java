/*
 * A named group of company labels; each label carries its own selection flag and is Serializable
 * for passing between screens.
 */
package com.beldenex.app.mine.model;

import java.io.Serializable;
import java.util.List;

/**
 * 选择标签公司
 */
public class ChooseTagCompanyModel implements Serializable {
    public String name;
    public List<LabelViews> labelViews;

    public static class LabelViews implements Serializable {
        public int id;
        public String name;
        public boolean isChoose;
    }
}
