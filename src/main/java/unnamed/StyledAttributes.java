/*
 * Wraps a TypedArray obtained from a Context so attribute values can be read by index. The static
 * factories build the array from an attribute set, from a set with default styles, or from a style
 * resource. Most getters pass straight through to the TypedArray. The font, drawable and
 * color-state-list getters first resolve a resource ID and load it through the app's own loaders;
 * the drawable and color-state-list getters fall back to the TypedArray.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

public class StyledAttributes
{
    public final Context context;
    public final TypedArray typedArray;
    /**
     * Scratch value created on the first font lookup and reused by later ones.
     */
    public TypedValue typedValue;

    public StyledAttributes(Context context, TypedArray typedArray)
    {
        this.context = context;
        this.typedArray = typedArray;
    }

    public static StyledAttributes obtain(Context context, AttributeSet set, int[] attrs)
    {
        // No default style attribute or style resource is applied.
        return new StyledAttributes(context, context.obtainStyledAttributes(set, attrs));
    }

    public static StyledAttributes obtainWithStyle(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes)
    {
        // defStyleAttr and defStyleRes supply defaults for attributes the set leaves out; 0 for
        // either means none.
        return new StyledAttributes(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes));
    }

    public static StyledAttributes obtainFromResource(Context context, int resId, int[] attrs)
    {
        return new StyledAttributes(context, context.obtainStyledAttributes(resId, attrs));
    }

    public boolean hasValue(int index)
    {
        return typedArray.hasValue(index);
    }

    public Typeface getFont(int index, int style, FontResourceCallback fontCallback)
    {
        int resId = typedArray.getResourceId(index, 0);

        // An attribute without a font resource ID gives null rather than a default typeface.
        if (resId == 0)
        {
            return null;
        } else
        {
            if (typedValue == null)
            {
                typedValue = new TypedValue();
            }

            // A restricted context also gives null.
            return !context.isRestricted() ? ObjectsUtil.loadFont(context, resId, typedValue, style, fontCallback, null, true) : null;
        }
    }

    public String getString(int index)
    {
        return typedArray.getString(index);
    }

    public int getInt(int index, int defValue)
    {
        return typedArray.getInt(index, defValue);
    }

    /**
     * Unlike getInt, this throws UnsupportedOperationException when the attribute is defined but
     * is not an integer.
     */
    public int getInteger(int index, int defValue)
    {
        return typedArray.getInteger(index, defValue);
    }

    public float getFloat(int index, float defValue)
    {
        return typedArray.getFloat(index, defValue);
    }

    public boolean getBoolean(int index, boolean defValue)
    {
        return typedArray.getBoolean(index, defValue);
    }

    public int getColor(int index, int defValue)
    {
        return typedArray.getColor(index, defValue);
    }

    public int getDimensionPixelSize(int index, int defValue)
    {
        // Rounds the value, and a nonzero size never becomes 0: 0.4px gives 1 here but 0 from
        // getDimensionPixelOffset, which truncates.
        return typedArray.getDimensionPixelSize(index, defValue);
    }

    public float getDimension(int index, float defValue)
    {
        return typedArray.getDimension(index, defValue);
    }

    public CharSequence getText(int index)
    {
        return typedArray.getText(index);
    }

    public int getLayoutDimension(int index, int defValue)
    {
        // Can also return the MATCH_PARENT and WRAP_CONTENT constants.
        return typedArray.getLayoutDimension(index, defValue);
    }

    public int getResourceId(int index, int defValue)
    {
        return typedArray.getResourceId(index, defValue);
    }

    public int getDimensionPixelOffset(int index, int defValue)
    {
        return typedArray.getDimensionPixelOffset(index, defValue);
    }

    public Drawable getDrawable(int index)
    {
        // A resource reference is loaded through ResourceLoader. Plain values, such as a color
        // literal, fall back to the TypedArray's own drawable.
        if (typedArray.hasValue(index))
        {
            int resId = typedArray.getResourceId(index, 0);
            if (resId != 0)
            {
                return ResourceLoader.loadDrawable(context, resId);
            }
        }

        return typedArray.getDrawable(index);
    }

    public Drawable getDrawableCompat(int index)
    {
        // Unlike getDrawable, this never falls back to the TypedArray: anything other than a
        // resource reference gives null.
        if (typedArray.hasValue(index))
        {
            int resId = typedArray.getResourceId(index, 0);
            if (resId != 0)
            {
                return DrawableManager.getInstance().loadDrawable(context, resId, true);
            }
        }

        return null;
    }

    public ColorStateList getColorStateList(int index)
    {
        if (typedArray.hasValue(index))
        {
            int resId = typedArray.getResourceId(index, 0);
            if (resId != 0)
            {
                ColorStateList colorStateList = ResourceLoader.loadColorStateList(context, resId);
                // A null result from ResourceLoader falls through to the TypedArray's own lookup.
                if (colorStateList != null)
                {
                    return colorStateList;
                }
            }
        }

        return typedArray.getColorStateList(index);
    }
}
