package com.google.android.gms.internal.base;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import modules.play.services.core.internal.common.DefaultProvider;

/** Job 22: zam hands out the default provider it starts with. */
public class zamTest {
    @Test
    public void zacvAnswersTheDefaultProvider() {
        assertTrue(zam.zacv() instanceof DefaultProvider);
        assertSame(zam.zacv(), zam.zacv());
    }
}
