/*
 * Mutable holder for one dictionary entry: the character, its pronunciation, radical, strokes,
 * five_stroke value, details and phrase, all kept as strings with plain getters and setters.
 */
package com.raldator.dictionaries.bean;

/**
 * MainDictionariesActivity fills a List of these with a default Gson instance, which matches JSON
 * keys to these field names exactly (so the key must be five_stroke) and does not call this
 * constructor, leaving a field null when its key is absent.
 */
public class DictionariesBean {
    public String word;
    public String pronunciation;
    public String radical;
    /**
     * Held as text, so any numeric use must parse it.
     */
    public String strokes;
    public String five_stroke;
    public String details;
    public String phrase;

    public DictionariesBean(String word, String pronunciation, String radical, String strokes, String five_stroke, String details, String phrase) {
        this.word = word;
        this.pronunciation = pronunciation;
        this.radical = radical;
        this.strokes = strokes;
        this.five_stroke = five_stroke;
        this.details = details;
        this.phrase = phrase;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getPronunciation() {
        return pronunciation;
    }

    public void setPronunciation(String pronunciation) {
        this.pronunciation = pronunciation;
    }

    public String getRadical() {
        return radical;
    }

    public void setRadical(String radical) {
        this.radical = radical;
    }

    public String getStrokes() {
        return strokes;
    }

    public void setStrokes(String strokes) {
        this.strokes = strokes;
    }

    public String getFive_stroke() {
        return five_stroke;
    }

    public void setFive_stroke(String five_stroke) {
        this.five_stroke = five_stroke;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getPhrase() {
        return phrase;
    }

    public void setPhrase(String phrase) {
        this.phrase = phrase;
    }
}
