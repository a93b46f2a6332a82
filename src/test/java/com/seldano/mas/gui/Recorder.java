package com.seldano.mas.gui;

import static org.junit.jupiter.api.Assertions.fail;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** Records the calls that the library makes on a listener, for a test to wait for. */
public class Recorder {
	private final List<Object[]> calls = new ArrayList<>();

	/** A listener of the given interfaces whose every call is recorded as {name, args...}. */
	@SuppressWarnings("unchecked")
	public <T> T listener(Class<T> type, Class<?>... more) {
		Class<?>[] types = new Class<?>[more.length + 1];
		types[0] = type;
		System.arraycopy(more, 0, types, 1, more.length);
		return (T) Proxy.newProxyInstance(type.getClassLoader(), types, (proxy, method, args) -> {
			if (method.getDeclaringClass() == Object.class)
				return method.getName().equals("equals") ? proxy == args[0]
						: method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "listener";
			Object[] call = new Object[(args == null ? 0 : args.length) + 1];
			call[0] = method.getName();
			if (args != null)
				System.arraycopy(args, 0, call, 1, args.length);
			synchronized (calls) {
				calls.add(call);
				calls.notifyAll();
			}
			return null;
		});
	}

	/** Waits up to 5 s for the next call of that name and returns its arguments. */
	public Object[] await(String name) throws InterruptedException {
		long end = System.currentTimeMillis() + 5000;
		synchronized (calls) {
			while (true) {
				for (Object[] call : calls)
					if (call[0].equals(name)) {
						calls.remove(call);
						Object[] args = new Object[call.length - 1];
						System.arraycopy(call, 1, args, 0, args.length);
						return args;
					}
				long left = end - System.currentTimeMillis();
				if (left <= 0)
					fail("no call of " + name + "; calls seen: " + names());
				calls.wait(left);
			}
		}
	}

	private List<Object> names() {
		List<Object> names = new ArrayList<>();
		for (Object[] call : calls)
			names.add(call[0]);
		return names;
	}
}
