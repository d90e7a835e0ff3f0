/*
 * Checks that the table row classes expose the values they are given through their properties,
 * using the box of 322 for the counts and numbers.
 */
package com.lorbera.mpLibrary;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class mpTableTest {

	@Test
	void rowsShowTheirValuesInTheirProperties() {
		mpPermutations box = new mpPermutations();
		box.setPermutations("322", 3);

		mpTablePattern pattern = new mpTablePattern("2026/01/30");
		// The third stat is the number of distinct orderings of 322, which is 3.
		pattern.setStats(List.of(0, 2, box.getCountPermutations()));
		assertEquals(3, pattern.propertyStats(2).get());
		assertEquals("2026/01/30", pattern.propertyDrawDate().get());

		mpTableWinningNumbers winning = new mpTableWinningNumbers("2026/01/30", "Fri", "Evening");
		winning.setDrawn(List.of(box.getPermutations()));
		assertEquals("322", winning.propertyDrawn01().get());
		// The list of orderings starts with 322 itself and its third entry is 223.
		assertEquals("223", winning.propertyDrawn03().get());

		mpTableStatistics statistics = new mpTableStatistics();
		statistics.setSTFreq(box.getSmallestPermutation());
		// 223 is the smallest ordering of 322.
		assertEquals(223, statistics.propertySTFreq().get());
	}
}
