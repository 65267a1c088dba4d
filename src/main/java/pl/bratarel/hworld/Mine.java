/*
 * Falls at 100 units per second while swaying sideways up to 50 per second along a sine of its
 * height; bounds follow, centred in x.
 */
package pl.bratarel.hworld;

public class Mine extends DynamicGameObject{
	float stateTime;
	
	public Mine(float x,float y){
		super(x,y,50,100);
		velocity.y = -100;
		stateTime = 0;
	}
	
	@Override
	public void update(float deltaTime){
		velocity.x = (float) (Math.sin(position.y/50)*50);
		position.add(velocity.x*deltaTime,velocity.y*deltaTime);
		
		stateTime += deltaTime;
		
		bounds.x = position.x - bounds.width / 2;
		bounds.y = position.y;
	}
}
