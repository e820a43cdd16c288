package javax.microedition.khronos.egl;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/*
 * Stand-in for Android's EGL under Robolectric, which has no GL. It takes the place of android-all's
 * class of the same name on the test class path: getEGL() answers an EGL10 that picks one config,
 * so that libGDX finds OpenGL ES 2.0, and answers false, 0 or null to everything else.
 */
public abstract class EGLContext {
	private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(EGL10.class.getClassLoader(),
			new Class<?>[] {EGL10.class}, new InvocationHandler() {
				@Override
				public Object invoke(Object proxy, Method method, Object[] args) {
					if (method.getName().equals("eglChooseConfig")) {
						((int[]) args[4])[0] = 1;
						return true;
					}
					if (method.getReturnType() == boolean.class) return false;
					if (method.getReturnType() == int.class) return 0;
					return null;
				}
			});

	public static EGL getEGL() {
		return EGL_INSTANCE;
	}
}
