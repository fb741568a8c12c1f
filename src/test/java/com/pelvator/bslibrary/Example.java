/*
 * Command-line demo that parses each argument as a Note, then prints whether it carries the Note
 * tag, its text and its re-serialized JSON.
 */
package com.pelvator.bslibrary;

import com.pelvator.bslibrary.helpers.json.BSJsonHelper;
import com.pelvator.bslibrary.models.BSJsonObject;

public final class Example {

    public static class Note extends BSJsonObject<Note> {

        public String text;

        @Override
        protected Class getJsonClass() {
            return Note.class;
        }
    }

    public static void main(final String[] args) {
        for (final String json : args) {
            // fromJson gives null for input it cannot parse, hence the null guards when printing.
            final Note note = BSJsonHelper.fromJson(json, Note.class);
            System.out.println(json + " | Note: " + BSJsonHelper.isKindOfClass(json, Note.class)
                    + " | text: " + (note == null ? null : note.text)
                    + " | json: " + (note == null ? null : note.toJson()));
        }
    }

}
