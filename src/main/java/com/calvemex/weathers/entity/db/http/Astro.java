/*
 * Carries one sign's daily horoscope; every field is text except number.
 */
package com.calvemex.weathers.entity.db.http;

/**
 * Today's horoscope of one sign; the five ratings are numbers in text, without "%".
 */
public class Astro {

    private String name;
    private String all;
    private String health;
    private String love;
    private String money;
    private String work;
    private String color;
    private String QFriend;
    /**
     * A primitive, so it reads 0 when never filled, while the String fields read null.
     */
    private int number;
    private String summary;

    public String getAll() {
        return all;
    }

    public String getHealth() {
        return health;
    }

    public String getLove() {
        return love;
    }

    public String getMoney() {
        return money;
    }

    public String getWork() {
        return work;
    }

    public String getColor() {
        return color;
    }

    public String getQFriend() {
        return QFriend;
    }

    public int getNumber() {
        return number;
    }

    public String getSummary() {
        return summary;
    }

    @Override
    public String toString() {
        // Only name, all and number are printed; a sign named X with all "80" and number 7 prints
        // Astro{X, all=80, number=7}.
        return "Astro{" + name + ", all=" + all + ", number=" + number + "}";
    }
}
