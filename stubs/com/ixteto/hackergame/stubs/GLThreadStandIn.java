package com.ixteto.hackergame.stubs;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

/*
 * Stand-in for the GL renderer of Android's GLSurfaceView under Robolectric, which has no GL. It does
 * the GL thread's part for libGDX: the surface is created and sized once, which runs the game's
 * create(), and each frame() is one frame. Its GL answers what libGDX checks and draws nothing.
 */
public class GLThreadStandIn implements InvocationHandler {
	private final AndroidGraphics graphics;
	private final GL10 gl10;

	public GLThreadStandIn(AndroidGraphics graphics) {
		this.graphics = graphics;
		Object gl = Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class, GL10.class}, this);
		gl10 = (GL10) gl;
		graphics.onSurfaceCreated(gl10, null);
		graphics.setGL20((GL20) gl);
		graphics.onSurfaceChanged(gl10, graphics.getWidth(), graphics.getHeight());
	}

	public void frame() {
		graphics.onDrawFrame(gl10);
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) {
		String name = method.getName();
		if (name.equals("glCreateShader") || name.equals("glCreateProgram")) return 1;
		if (name.equals("glGetString")) return "OpenGL ES 2.0";
		// Shaders compile and link; every other query keeps its default.
		if ((name.equals("glGetShaderiv") || name.equals("glGetProgramiv"))
				&& ((Integer) args[1] == GL20.GL_COMPILE_STATUS || (Integer) args[1] == GL20.GL_LINK_STATUS)) {
			((IntBuffer) args[2]).put(0, 1);
		}
		if (method.getReturnType() == boolean.class) return false;
		if (method.getReturnType() == int.class) return 0;
		return null;
	}
}
