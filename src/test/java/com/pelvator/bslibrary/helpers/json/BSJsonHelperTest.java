/*
 * Unit tests for BSJsonHelper built on Note and a second tagged type, Other: serialization adds a
 * tag, parsing restores fields and tag, isKindOfClass matches on the tag, failures give null or
 * false instead of throwing, and creation and failure are logged.
 */
package com.pelvator.bslibrary.helpers.json;

import com.google.gson.reflect.TypeToken;
import com.pelvator.bslibrary.Example.Note;
import com.pelvator.bslibrary.models.BSJsonObject;

import org.junit.Test;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import static org.junit.Assert.*;

public class BSJsonHelperTest {

    /**
     * Expected form of a Note with text "hi": the field first, then the tag that serialization
     * adds.
     */
    private static final String NOTE = "{\"text\":\"hi\",\"tag\":\"Note\"}";

    public static class Other extends BSJsonObject<Other> {
        @Override
        protected Class getJsonClass() {
            return Other.class;
        }
    }

    private static Note note() {
        final Note note = new Note();
        note.text = "hi";
        return note;
    }

    @Test
    public void serializesFieldsAndTag() {
        assertEquals(NOTE, BSJsonHelper.toJson(note()));
        assertEquals(NOTE, note().toJson());
        // TypeToken keeps the List<Note> element type that a plain List.class would lose to
        // erasure.
        final Type type = new TypeToken<List<Note>>() { }.getType();
        assertEquals("[" + NOTE + "]", BSJsonHelper.toJson(Collections.singletonList(note()), type));
    }

    @Test
    public void deserializesFieldsAndTag() {
        final Note byClass = BSJsonHelper.fromJson(NOTE, Note.class);
        // The cast selects the Type overload, so both fromJson paths are covered.
        final Note byType = BSJsonHelper.fromJson(NOTE, (Type) Note.class);
        assertEquals("hi", byClass.text);
        assertEquals("Note", byClass.getTag());
        assertEquals(NOTE, byType.toJson());
    }

    @Test
    public void checksKindByTag() {
        assertTrue(BSJsonHelper.isKindOfClass(NOTE, Note.class));
        // Same JSON, but its tag does not match Other, so the check is false.
        assertFalse(BSJsonHelper.isKindOfClass(NOTE, Other.class));
        // JSON with no tag is false even though its fields would parse as a Note.
        assertFalse(BSJsonHelper.isKindOfClass("{\"text\":\"hi\"}", Note.class));
    }

    @Test
    public void logsFailureAndCreation() {
        final List<LogRecord> records = new ArrayList<>();
        final Handler handler = new Handler() {
            @Override public void publish(final LogRecord record) { records.add(record); }
            @Override public void flush() { }
            @Override public void close() { }
        };
        // Loggers named as BSLogHelper names them: the shared one for static calls and the simple
        // class name for a Note instance.
        final Logger library = Logger.getLogger("BSLibrary");
        final Logger note = Logger.getLogger("Note");
        library.addHandler(handler);
        note.addHandler(handler);
        // Without lowering this logger to FINE, the default INFO threshold would drop the creation
        // record.
        note.setLevel(Level.FINE);
        try {
            note();
            assertEquals(Level.FINE, records.get(0).getLevel());
            assertTrue(records.get(0).getMessage().endsWith("Created"));
            // Malformed input returns null and leaves a SEVERE record carrying the exception as
            // the latest one.
            assertNull(BSJsonHelper.fromJson("{", Note.class));
            final LogRecord failure = records.get(records.size() - 1);
            assertEquals(Level.SEVERE, failure.getLevel());
            assertNotNull(failure.getThrown());
        } finally {
            library.removeHandler(handler);
            note.removeHandler(handler);
            // Cleanup keeps the handler and level from leaking into other tests; a null level
            // makes the logger inherit from its parent again.
            note.setLevel(null);
        }
    }

    @Test
    public void failuresGiveNullOrFalse() {
        // A value that does not match the given type makes toJson return null rather than throw.
        assertNull(BSJsonHelper.toJson("text", Integer.class));
        assertNull(BSJsonHelper.fromJson("[1]", (Type) Note.class));
        assertFalse(BSJsonHelper.isKindOfClass("", Note.class));
    }

}
