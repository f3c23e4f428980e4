/*
 * Builds a component from a type code: only COMPONENT_IMAGE yields one (a PhotoView), and any
 * other code returns null, cast to the caller's T.
 */
package com.drarerix.selfie.camera.plus1.touch;

import android.content.Context;

public class ComponentFactory {
	public static final int COMPONENT_IMAGE = 0;
	public static final int COMPONENT_STICKER = 1;
	public static final int COMPONENT_LABEL = 2;
	
	public static <T extends BaseComponent> T create(int type, Context context){
		BaseComponent newComponent = null;
		switch(type){
		case COMPONENT_IMAGE:
			newComponent = new PhotoView(context);
			break;
		}
		return (T) newComponent;
	}
}
