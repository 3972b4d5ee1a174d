package app.viewmodel;

import androidx.lifecycle.W_2;
import androidx.lifecycle.d0_2;

import s.l_2;

public class MapViewModel extends d0_2 {
	public static final W_2 FACTORY = new W_2(3);
	public final l_2 map = new l_2(0);

	@Override
	public final void d() {
		l_2 map = this.map;
		// A stored entry can never have the expected type.
		if (map.f() > 0) {
			map.g(0).getClass();
			throw new ClassCastException();
		}
		// Past the check, the first y slots of x are nulled before y resets, dropping those
		// references.
		int size = map.y;
		Object[] values = map.x;
		for (int i = 0; i < size; i++) {
			values[i] = null;
		}
		map.y = 0;
		map.v = false;
	}
}
