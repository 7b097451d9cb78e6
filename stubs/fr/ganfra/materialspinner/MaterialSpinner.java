/*
 * Stand-in for the fr.ganfra material-spinner library, which no registry reachable here serves:
 * a plain Spinner that layouts can inflate, giving MainActivity the setAdapter,
 * setOnItemSelectedListener and getSelectedItem that it calls.
 */
package fr.ganfra.materialspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

public class MaterialSpinner extends Spinner {

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
