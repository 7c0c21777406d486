/*
 * Checks that Q_2.z with year 2026, month 11 and day 12 gives midnight UTC on 12 December, so
 * months count from zero.
 */
package com.intellij.codec;

import static org.junit.Assert.assertEquals;

import java.time.LocalDate;
import java.time.ZoneOffset;

import org.junit.Test;

public class Q_2Test {

	@Test
	public void givesMidnightOfTheDayAsked() {
		long expected = LocalDate.of( 2026, 12, 12 ).atStartOfDay( ZoneOffset.UTC ).toInstant().toEpochMilli();
		assertEquals( expected, Q_2.z( 2026, 11, 42L, 12 ).getTime() );
	}
}
