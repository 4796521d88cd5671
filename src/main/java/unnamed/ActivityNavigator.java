/*
 * Static helpers used across the app for string assembly, view lookup, wheel setup, error delivery
 * and activity launch. The StringBuilder variants append to the caller's builder, so the builder
 * keeps the added text after the call. Those that return a String return the builder's whole
 * content, not just the new part. logExceptionAndBuild and appendException are used as a pair: the
 * first prints a stack trace and starts a builder with a label, and the second appends the
 * exception text to that builder. Null arguments in concatenations become the text "null".
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.io.File;

import org.xmlpull.v1.XmlPullParser;
import com.bigkoo.pickerview.adapter.NumericWheelAdapter;

public class ActivityNavigator {

    /**
     * Subtracts origin, multiplies by scale and adds offset; for example value 10, origin 2, scale
     * 3 and offset 1 give (10 - 2) * 3 + 1 = 25.
     */
    public static float scaleOffset(float value, float origin, float scale, float offset) {
        return (value - origin) * scale + offset;
    }

    public static View findViewByName(Activity activity, String name) {
        // ResourceHelper turns the name into a view id; findViewById returns null when no view in
        // the activity's current layout has that id.
        ResourceHelper helper = ResourceHelper.getInstance(activity);
        return activity.findViewById(helper.getViewId(name));
    }

    /**
     * The int and long overloads put the suffix after the decimal number, so 42 and "px" give
     * "42px".
     */
    public static String concatIntString(int value, String suffix) {
        return value + suffix;
    }

    public static String concatLongString(long value, String suffix) {
        return value + suffix;
    }

    public static String appendExceptionLabel(RecyclerView view, StringBuilder builder) {
        // Appends a space, then the view's own text, its adapter, layout manager and context, and
        // returns the full builder content; a missing adapter or layout manager prints as "null".
        builder.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager() + ", context:" + view.getContext());
        return String.valueOf(builder);
    }

    /**
     * getSimpleName is empty for anonymous classes, so only the suffix is added for them.
     */
    public static String appendSimpleName(Class<?> cls, StringBuilder builder, String suffix) {
        builder.append(cls.getSimpleName());
        builder.append(suffix);
        return String.valueOf(builder);
    }

    /**
     * For example "id=", 7, "&" and "x" give "id=7&x".
     */
    public static String concatWithInt(String prefix, int value, String suffix1, String suffix2) {
        return prefix + value + suffix1 + suffix2;
    }

    public static String concatWithLong(String prefix, long value) {
        return prefix + value;
    }

    public static String concatWithObject(String prefix, Object object) {
        return prefix + object;
    }

    public static String concatObjectSuffix(String prefix, Object object, String suffix) {
        return prefix + object + suffix;
    }

    public static String concatStrings(String a, String b) {
        return a + b;
    }

    public static String concatThreeStrings(String prefix, String middle, String suffix) {
        return prefix + middle + suffix;
    }

    public static String appendThreadLog(String prefix, StringBuilder builder, String suffix, Object object) {
        Thread thread = Thread.currentThread();
        // Kotlin's null check uses prefix only as the name in its exception message, and prefix is
        // never appended; builder "t=", thread "main", suffix " " and object 5 give "t=main 5".
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(thread, prefix);
        builder.append(thread.getName());
        builder.append(suffix);
        builder.append(object);
        return String.valueOf(builder);
    }

    public static String appendIntAndString(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return String.valueOf(builder);
    }

    public static String appendObjectAndChar(StringBuilder builder, Object object, char ch) {
        builder.append(object);
        builder.append(ch);
        return String.valueOf(builder);
    }

    public static String appendObjectAndString(StringBuilder builder, Object object, String suffix) {
        builder.append(object);
        builder.append(suffix);
        return String.valueOf(builder);
    }

    public static String appendTwoStrings(StringBuilder builder, String part1, String part2) {
        builder.append(part1);
        builder.append(part2);
        return String.valueOf(builder);
    }

    public static String appendThreeStrings(StringBuilder builder, String s1, String s2, String s3) {
        builder.append(s1);
        builder.append(s2);
        builder.append(s3);
        return String.valueOf(builder);
    }

    public static String appendParserPosition(XmlPullParser parser, StringBuilder builder, String suffix) {
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return String.valueOf(builder);
    }

    public static String concatStringInt(String prefix, int value) {
        return prefix + value;
    }

    public static String concatStringIntString(String first, int second, String third) {
        return first + second + third;
    }

    /**
     * Prints the stack trace to standard error first, then returns a new builder that holds only
     * the suffix; the exception text is not added here.
     */
    public static StringBuilder logExceptionAndBuild(Exception e, String suffix) {
        e.printStackTrace();
        return new StringBuilder().append(suffix);
    }

    public static StringBuilder newBuilderOf(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder newBuilderWithInt(String s0, int s1, String s2) {
        return new StringBuilder().append(s0).append(s1).append(s2);
    }

    /**
     * For example "w=", 3, ", h=", 4 and "" give "w=3, h=4".
     */
    public static StringBuilder newBuilderWithInts(String v0, int v1, String v2, int v3, String v4) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).append(v4);
    }

    public static StringBuilder newBuilderWithLong(String prefix, long value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static StringBuilder newBuilderWithFive(String s0, String s1, String s2, String s3, String s4) {
        return new StringBuilder().append(s0).append(s1).append(s2).append(s3).append(s4);
    }

    public static void setWheelAdapter(int a, int b, WheelView view) {
        // a and b are passed to NumericWheelAdapter in that order, and the new adapter replaces
        // any adapter set earlier.
        view.setAdapter(new NumericWheelAdapter(a, b));
    }

    public static void notifyUiError(int a, String b, String c, IUiListener listener) {
        // The listener's onError runs synchronously on the caller's thread, with a UiError built
        // from the three values.
        listener.onError(new UiError(a, b, c));
    }

    public static void appendException(Exception e, StringBuilder builder) {
        // The caller's builder gains the exception's toString text; nothing is returned.
        builder.append(e.toString());
        builder.toString();
    }

    public static void startActivityOf(Activity activity, Class target) {
        // The intent is explicit, with no extras or flags, and it is started from the given
        // activity.
        Intent intent = new Intent(activity, target);
        activity.startActivity(intent);
    }

    /**
     * The input's UTF-8 bytes go through Base64 with the given flags. The result ends up in
     * both builder and buffer.
     */
    public static void appendBase64Encoded(String encoded, int flags, StringBuilder builder, StringBuffer buffer) {
        String encoding = Base64.encodeToString(encoded.getBytes(java.nio.charset.StandardCharsets.UTF_8), flags);
        builder.append(encoding);
        // buffer receives the builder's whole content, so text the builder held before the call is
        // copied as well: a builder holding "k=" puts "k=" followed by the encoding into buffer.
        buffer.append(builder.toString());
    }

    /**
     * The void helpers only change the builder and return nothing.
     */
    public static void appendMixed(StringBuilder builder, String s1, char c1, String s2) {
        builder.append(s1);
        builder.append(c1);
        builder.append(s2);
    }

    public static void appendFourStrings(StringBuilder builder, String a1, String a2, String a3, String a4) {
        builder.append(a1);
        builder.append(a2);
        builder.append(a3);
        builder.append(a4);
    }

    public static StringBuilder newBuilderObjectSuffix(String prefix, Object obj, String suffix) {
        return new StringBuilder().append(prefix).append(obj).append(suffix);
    }

    public static StringBuilder newBuilderPair(String s1, String s2) {
        // The StringBuilder(String) constructor throws NullPointerException on a null s1, whereas
        // the append-based builders write "null".
        return new StringBuilder(s1).append(s2);
    }

    public static StringBuilder newBuilderTriple(String x, String y, String z) {
        return new StringBuilder().append(x).append(y).append(z);
    }

    public static void appendThreeVoid(StringBuilder builder, String p1, String p2, String p3) {
        builder.append(p1);
        builder.append(p2);
        builder.append(p3);
    }

    // === Checked file existence ===
    public static boolean fileExists(String path) {
        // Also false when nothing exists at the path; a relative path resolves against the process
        // working directory.
        File file = new File(path);
        return file.exists();
    }

    public static void concatDiscard(String a, int b) {
        String result = a + b;
    }

    public static StringBuilder newBuilderConcat(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static void concatDiscardObject(String prefix, Object obj) {
        String result = prefix + obj;
    }

    public static void concatDiscardTriple(String x, String y, String z) {
        String result = x + y + z;
    }

    public static void concatDiscardPair(String s1, String s2) {
        String result = s1 + s2;
    }
}
