/*
 * Checks Comment equality on comments built through a and d: they are equal when the value passed
 * to a matches, whatever was passed to d, and unequal when it differs.
 */
package mobi.garlavel.data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mobi.garlavel.data.entity.Comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

@RunWith(RobolectricTestRunner.class)
public class RealmEntitiesTest {

    private static Comment comment(String id, String text) {
        Comment comment = new Comment();
        comment.a(id);
        comment.d(text);
        return comment;
    }

    @Test
    public void commentsAreTheSameByTheirIdAlone() {
        assertEquals(comment("c1", "first"), comment("c1", "edited"));
        assertNotEquals(comment("c1", "same"), comment("c2", "same"));
        // Two null values passed to a still compare equal.
        assertEquals(comment(null, "a"), comment(null, "b"));
    }
}
