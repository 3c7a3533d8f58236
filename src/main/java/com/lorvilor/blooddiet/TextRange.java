package com.lorvilor.blooddiet;

/**
 * Text with start and end positions; all fields are final. The pager uses only the text, as tab
 * titles.
 */
public class TextRange {
    private final CharSequence text;
    private final int start;
    private final int end;

    public TextRange(CharSequence text, int start, int end){
        this.text  = text;
        this.start = start;
        this.end   = end;
    }

    public CharSequence getText() {
        return text;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }
}
