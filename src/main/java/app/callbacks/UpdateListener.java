/*
 * Declares a single callback that is handed a j_2 object on update.
 */
package app.callbacks;

import A2.j_2;

public interface UpdateListener {
    public void onUpdate(j_2 jor_obj);
}
