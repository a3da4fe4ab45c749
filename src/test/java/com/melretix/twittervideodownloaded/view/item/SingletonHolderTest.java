/*
 * Checks that repeated getInstance calls return the same object, compared by identity rather than
 * equals.
 */
package com.melretix.twittervideodownloaded.view.item;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class SingletonHolderTest {
    @Test
    public void getInstanceReturnsOneInstance() {
        assertSame(SingletonHolder.getInstance(), SingletonHolder.getInstance());
    }
}
