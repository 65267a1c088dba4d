/*
 * Checks one half-second update of a Mine dropped at (240, 800): it falls 50, sways by a sine term
 * and keeps bounds centred.
 */
package pl.bratarel.hworld;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MineTest {
	@Test
	public void fallsAt100AndSwaysWithHeight() {
		Mine mine = new Mine(240, 800);
		mine.update(0.5f);
		assertEquals(750, mine.position.y, 0.001);
		assertEquals(Math.sin(16) * 50, mine.velocity.x, 0.001);
		assertEquals(240 + Math.sin(16) * 25, mine.position.x, 0.001);
		assertEquals(mine.position.x - 25, mine.bounds.x, 0.001);
	}
}
