/*
 * Checks that an mpFilter on the sum filter file writes each change straight to disk, so a new
 * instance on the same file sees it with no save call. Values are kept as strings, without
 * duplicates and in string order, and the default setters replace the whole list.
 */
package com.lorbera.mpLibrary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.jupiter.api.Test;

class mpFilterTest {

	@Test
	void filterIsKeptAcrossInstances() throws Exception {
		Files.createDirectories(Paths.get(mpGlobal.APP_DATA_PATH));
		new mpFilter(mpGlobal.FILTER_SUM_FILE).clearFilter();

		mpFilter filter = new mpFilter(mpGlobal.FILTER_SUM_FILE);
		assertFalse(filter.isFilter());
		filter.add("5");
		filter.add("10");
		filter.add("5");
		filter.add("2");
		// The second 5 is dropped and the order is by string, so 10 comes before 2.
		assertEquals(List.of("10", "2", "5"), new mpFilter(mpGlobal.FILTER_SUM_FILE).getFilterIndex());

		filter.remove("2");
		mpFilter next = new mpFilter(mpGlobal.FILTER_SUM_FILE);
		assertTrue(next.isFilter());
		assertTrue(next.find("10"));
		assertFalse(next.find("2"));
		assertEquals(List.of(10, 5), next.getFilterIndexInteger());

		// setDefault(3) gives the values 0 to 2.
		next.setDefault(3);
		assertEquals(List.of("0", "1", "2"), new mpFilter(mpGlobal.FILTER_SUM_FILE).getFilterIndex());
		// With 36 the list holds just 0 and 36.
		next.setDefaultZaro(36);
		assertEquals(List.of(0, 36), new mpFilter(mpGlobal.FILTER_SUM_FILE).getFilterIndexInteger());
		next.clearFilter();
		assertFalse(new mpFilter(mpGlobal.FILTER_SUM_FILE).isFilter());
	}
}
