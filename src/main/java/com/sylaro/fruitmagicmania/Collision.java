/*
 * Holds one integer x, y pair, set at construction.
 */
package com.sylaro.fruitmagicmania;

public class Collision {
	public int x,y;
	
	public Collision(int p,int q)
	{
		x=p;
		y=q;
	}
}
