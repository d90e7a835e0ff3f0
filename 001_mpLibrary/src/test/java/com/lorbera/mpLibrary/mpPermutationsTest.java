/*
 * Checks that mpPermutations lists the distinct orderings of a drawn number's digits with their
 * count and smallest value, and the group sizes for each digit count.
 */
package com.lorbera.mpLibrary;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class mpPermutationsTest {

	@Test
	void distinctPermutationsOfADraw() {
		mpPermutations p = new mpPermutations();
		p.setPermutations("112", 3);
		// Repeated digits give only distinct orderings: 3!/2! = 3 for 112.
		assertArrayEquals(new String[] { "112", "121", "211" }, p.getPermutations());
		assertEquals(3, p.getCountPermutations());
		assertEquals(112, p.getSmallestPermutation());

		p.setPermutations("3201", 4);
		assertEquals(24, p.getCountPermutations());
		// The smallest ordering 0123 is returned as an int, so its leading 0 drops and it reads
		// 123.
		assertEquals(123, p.getSmallestPermutation());

		// more characters than digits: refused, the last permutations stay
		p.setPermutations("1234", 3);
		assertEquals(24, p.getCountPermutations());
	}

	@Test
	void permutationGroups() {
		mpPermutations p = new mpPermutations();
		p.setPermutationGroup(3);
		// The possible counts of distinct orderings for 3 digits: all equal 1, one pair 3, all
		// different 6.
		assertArrayEquals(new int[] { 1, 3, 6 }, p.getPermutationGroup());
		p.setPermutationGroup(4);
		assertArrayEquals(new int[] { 1, 4, 6, 12, 24 }, p.getPermutationGroup());
		p.setPermutationGroup(6);
		assertEquals(11, p.getCountPermutationGroup());
		// The largest count for 6 digits is 6! = 720, last of the 11 groups.
		assertEquals(720, p.getPermutationGroup()[10]);
	}
}
