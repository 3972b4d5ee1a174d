package command;

import android.view.View;

/** Stand-in for the core library's accessibility view command: one action run on a view. */
public interface ViewCommand {
    boolean settle(View view);
}
