/*
 * Keeps an l_2 built with 0 for the lifetime of the view model and empties it when the view model
 * is cleared.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import s.l_2;

public class MapViewModel extends ViewModel {
	public static final ViewModelProvider.NewInstanceFactory FACTORY = new ViewModelProvider.NewInstanceFactory(3);
	public final l_2 map = new l_2(0);

	@Override
	public final void onCleared() {
		l_2 map = this.map;
		// A stored entry can never have the expected type.
		if (map.f() > 0) {
			map.g(0).getClass();
			throw new ClassCastException();
		}
		int size = map.y;
		Object[] values = map.x;
		// Nulls the first y slots of x so that the entries held there can be collected, then sets
		// y to 0 and v to false.
		for (int i = 0; i < size; i++) {
			values[i] = null;
		}
		map.y = 0;
		map.v = false;
	}
}
