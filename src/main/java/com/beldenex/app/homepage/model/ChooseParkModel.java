/*
 * Holds a park's name and its index letter, both set through setters and null until then.
 */
package com.beldenex.app.homepage.model;

/**
 * A park name with its index letter.
 */
public class ChooseParkModel {
    private String name;
    private String letter;

    public void setName(String name) {
        this.name = name;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }
}
