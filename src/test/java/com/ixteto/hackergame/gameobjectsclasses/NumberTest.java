package com.ixteto.hackergame.gameobjectsclasses;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NumberTest {

	@Test
	public void showingACellFlipsOnlyItsShownNeighboursInTheField() {
		Number[] numbers = new Number[49];
		for (int i = 0; i < numbers.length; i++) numbers[i] = new Number(0, 0, 32, 32, null, i);
		for (Number number : numbers) {
			number.setNumbers(numbers);
			number.setNumberInCell(0);
		}
		numbers[35].reset();

		// Cell 6 ends the top row, cell 42 starts the bottom row, cell 13 ends the second row.
		numbers[6].checkNumbers();
		numbers[42].checkNumbers();
		assertEquals(1, numbers[5].numberInCell);
		assertEquals(1, numbers[13].numberInCell);
		assertEquals(0, numbers[7].numberInCell);
		// Hidden cell 35 stays as it is.
		assertEquals(0, numbers[35].numberInCell);
		assertEquals(1, numbers[43].numberInCell);
		assertEquals(0, numbers[41].numberInCell);
		// Twice flipped is 0 again.
		numbers[13].checkNumbers();
		numbers[13].checkNumbers();
		assertEquals(0, numbers[6].numberInCell);
		assertEquals(0, numbers[14].numberInCell);
	}
}
