/*
 * Checks that a Property built from an "x,y" string reads the first number as right and the second
 * as bottom, and that a string with no second part leaves bottom at 0.
 */
package zuo.biao.library.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PropertyTest {

    @Test
    public void anchorGivesRightAndBottom() {
        Property property = new Property("12.5,30");
        assertEquals(12.5, property.getRight(), 0.0);
        assertEquals(30.0, property.getBottom(), 0.0);
    }

    @Test
    public void anchorWithoutSecondPartHasNoBottom() {
        Property property = new Property("7");
        assertEquals(7.0, property.getRight(), 0.0);
        assertEquals(0.0, property.getBottom(), 0.0);
    }
}
