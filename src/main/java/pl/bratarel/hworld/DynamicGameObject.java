/*
 * Base for moving objects. Subclasses advance position and velocity in update, and the constructor
 * places bounds once from the starting point.
 */
package pl.bratarel.hworld;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

/**
 * A moving object: position, velocity and bounds centred on x with their bottom at y.
 */
public abstract class DynamicGameObject {
	public final Vector2 position;
	public final Vector2 velocity;
	public final Rectangle bounds;

	public DynamicGameObject(float x, float y, float width, float height) {
		position = new Vector2(x, y);
		velocity = new Vector2();
		// x is the centre, so x 240 with width 50 gives bounds from 215 to 265.
		bounds = new Rectangle(x - width / 2, y, width, height);
	}

	public abstract void update(float deltaTime);
}
