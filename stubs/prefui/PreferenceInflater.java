package prefui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Xml;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import org.xmlpull.v1.XmlPullParser;

import prefs.PrefsManager;

/**
 * Stand-in for the preference library's inflater: builds the preferences named by the tags of a
 * preference XML (short names are looked up in androidx.preference) into a tree of groups.
 */
public final class PreferenceInflater {
    public final Context context;
    public final PrefsManager manager;

    public PreferenceInflater(Context context, PrefsManager manager) {
        this.context = context;
        this.manager = manager;
    }

    /** The root group: the given one, or the XML's root when none is given. */
    public PreferenceGroup inflate(XmlPullParser parser, PreferenceGroup root) {
        try {
            int event = parser.next();
            while (event != XmlPullParser.START_TAG && event != XmlPullParser.END_DOCUMENT) {
                event = parser.next();
            }
            if (event != XmlPullParser.START_TAG) {
                throw new IllegalStateException("No start tag found");
            }
            AttributeSet attrs = Xml.asAttributeSet(parser);
            PreferenceGroup xmlRoot = (PreferenceGroup) create(parser.getName(), attrs);
            PreferenceGroup group = root != null ? root : xmlRoot;
            inflateChildren(parser, group, attrs);
            return group;
        } catch (Exception e) {
            throw new IllegalStateException("Cannot inflate preferences: " + parser.getPositionDescription(), e);
        }
    }

    private void inflateChildren(XmlPullParser parser, PreferenceGroup parent, AttributeSet attrs) throws Exception {
        int depth = parser.getDepth();
        int event;
        while (((event = parser.next()) != XmlPullParser.END_TAG || parser.getDepth() > depth)
                && event != XmlPullParser.END_DOCUMENT) {
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            Preference preference = create(parser.getName(), attrs);
            parent.addPreference(preference);
            if (preference instanceof PreferenceGroup) {
                inflateChildren(parser, (PreferenceGroup) preference, attrs);
            }
        }
    }

    private Preference create(String tag, AttributeSet attrs) throws Exception {
        // Every tag is taken as a class name here, so an intent or extra tag, which the library
        // reads itself, would fail as androidx.preference.intent or androidx.preference.extra.
        String name = tag.indexOf('.') >= 0 ? tag : "androidx.preference." + tag;
        return (Preference) Class.forName(name).getConstructor(Context.class, AttributeSet.class).newInstance(context, attrs);
    }
}
