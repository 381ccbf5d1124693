/*
 * Static helpers for view inspection: each map method registers one named property with a
 * PropertyMapper and returns the int id the mapper assigns, which later property reads refer to.
 * Some attribute ids come from android.R.attr, and others are plain literals. PropertyMapper and
 * the SignalStrength lookup both need API level 29.
 */
package unnamed;

import android.telephony.CellSignalStrengthLte;
import android.telephony.SignalStrength;
import android.view.inspector.PropertyMapper;

import java.util.List;

public abstract class PropertyMappers {
    public static int mapTrackTint(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("trackTint", 2130970052);
    }

    public static int mapTrackTintMode(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("trackTintMode", 2130970053);
    }

    public static int mapTextOn(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("textOn", android.R.attr.textOn);
    }

    public static int mapThumb(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("thumb", android.R.attr.thumb);
    }

    public static int mapQueryHint(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("queryHint", 2130969704);
    }

    public static List getCellSignalStrengthsLte(SignalStrength signalStrength) {
        // Keeps only the LTE entries of the signal strength; the list is empty when none are
        // reported.
        return signalStrength.getCellSignalStrengths(CellSignalStrengthLte.class);
    }

    public static int mapTextOff(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("textOff", android.R.attr.textOff);
    }

    public static int mapShowText(PropertyMapper propertyMapper) {
        // showText and splitTrack map as booleans and the three width and padding values as ints;
        // every other name here maps as an object.
        return propertyMapper.mapBoolean("showText", 2130969798);
    }

    public static int mapSplitTrack(PropertyMapper propertyMapper) {
        return propertyMapper.mapBoolean("splitTrack", 2130969825);
    }

    public static int mapSwitchMinWidth(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("switchMinWidth", 2130969876);
    }

    public static int mapSwitchPadding(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("switchPadding", 2130969877);
    }

    public static int mapThumbTextPadding(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("thumbTextPadding", 2130969995);
    }

    public static int mapThumbTint(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("thumbTint", 2130969996);
    }

    public static int mapThumbTintMode(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("thumbTintMode", 2130969997);
    }

    public static int mapTrack(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("track", 2130970040);
    }
}
