/*
 * Static helpers that build text by appending their arguments in order, either into a new
 * StringBuilder, presized where a capacity is given, or into a builder the caller passes, plus a
 * few int and long arithmetic helpers and small wrappers for logging, Parcel reading and list
 * insertion. Methods taking a builder change it in place and the caller keeps ownership; those
 * returning a StringBuilder let the caller keep appending. No method keeps state between calls.
 */
package app.util;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.JsonReader;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import c.c.b.b.c.k;
import c.c.e.i.e.b_2;

import e.c.w.f_2;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class MessageFormatter {
    /**
     * Capacity only presizes the buffer; the logged text is str followed by i, so ("count=", 3)
     * logs "count=3" under tag.
     */
    public static void logWarning(int initialCapacity, String str, int i, String tag) {
        StringBuilder sb = new StringBuilder(initialCapacity);
        sb.append(str);
        sb.append(i);
        String message = sb.toString();
        Log.w(tag, message);
    }

    /**
     * Joins both strings with no separator and passes the result to listener.b.
     */
    public static void deliverText(String str, String str2, b_2 listener) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(str2);
        String formatted = sb.toString();
        listener.b(formatted);
    }

    /**
     * Wraps the pair in a new f_2.a_2 and appends it to the caller's list, which must accept
     * additions.
     */
    public static void addEntry(String str, String str2, List list) {
        f_2.a_2 entry = new f_2.a_2(str, str2);
        list.add(entry);
    }

    public static void appendStringLongString(StringBuilder builder, String str, long l, String str2) {
        builder.append(str);
        builder.append(l);
        builder.append(str2);
    }

    public static void appendFourStrings(StringBuilder builder, String str, String str2, String str3, String str4) {
        builder.append(str);
        builder.append(str2);
        builder.append(str3);
        builder.append(str4);
    }

    /**
     * Evaluates (a*b+c)*d in long arithmetic, so (2,3,4,5) gives (6+4)*5 = 50; results past the
     * long range wrap silently.
     */
    public static long computeScaled(long a, long b, long c, long d) {
        return (a * b + c) * d;
    }

    /**
     * The exception is returned, not thrown, and carries neither msg nor t; the caller has to
     * throw it.
     */
    public static RemoteException logRemoteError(String msg, Throwable t) {
        k.Z3(msg, t);
        return new RemoteException();
    }

    /**
     * The parcel is recycled before returning, so the caller must not read from or reuse it
     * afterwards.
     */
    public static c.c.b.b.d.a_2 readInterface(Parcel parcel) {
        IBinder binder = parcel.readStrongBinder();
        c.c.b.b.d.a_2 result = c.c.b.b.d.a_2.a_3.V(binder);
        parcel.recycle();
        return result;
    }

    public static String concatInt(int capacity, String str, int i) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(str);
        sb.append(i);
        return sb.toString();
    }

    /**
     * Appends in argument order, so (0,"w=",4,",h=",3) gives "w=4,h=3".
     */
    public static String concatMixedInts(int capacity, String str, int i, String str2, int i2) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(str);
        sb.append(i);
        sb.append(str2);
        sb.append(i2);
        return sb.toString();
    }

    public static String concatLong(int capacity, String str, long l) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(str);
        sb.append(l);
        return sb.toString();
    }

    /**
     * int addition wraps on overflow, so Integer.MAX_VALUE, 1, 0, 0 gives Integer.MIN_VALUE.
     */
    public static int sumOfFour(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    /**
     * Integer division truncates toward zero: (7,3,2,1) gives 21/2 = 10, plus 1 is 11; a c of 0
     * throws ArithmeticException, and a*b can overflow before the division.
     */
    public static int multiplyDivideAdd(int a, int b, int c, int d) {
        return (a * b) / c + d;
    }

    public static String concatLongWithText(int capacity, String str, long l, String str2) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(str);
        sb.append(l);
        sb.append(str2);
        return sb.toString();
    }

    public static String concatTwo(int capacity, String str, String str2) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static String concatThree(int capacity, String str, String str2, String str3) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    public static String concatFour(int capacity, String str, String str2, String str3, String str4) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        return sb.toString();
    }

    /**
     * The reader must sit on a property name inside an object, or nextName throws.
     */
    public static String readJsonName(JsonReader reader) throws IOException {
        String name = reader.nextName();
        name.hashCode();
        return name;
    }

    public static String appendRecyclerText(RecyclerView view, StringBuilder builder) {
        builder.append(view.exceptionLabel());
        return builder.toString();
    }

    /**
     * The class's simple name is written twice, so String with " vs " and "!" adds "String vs
     * String!" to the builder.
     */
    public static String appendSimpleNames(Class cls, StringBuilder builder, String string, String string2) {
        builder.append(cls.getSimpleName());
        builder.append(string);
        builder.append(cls.getSimpleName());
        builder.append(string2);
        return builder.toString();
    }

    /**
     * A null str becomes "null" through string concatenation, so (null, 5) gives "null5"; the
     * other + based helpers below behave the same way.
     */
    public static String concatStringInt(String str, int i) {
        return str + i;
    }

    public static String concatStringLong(String str, long l) {
        return str + l;
    }

    public static String concatFragment(String str, Fragment fragment, String str2) {
        return str + fragment + str2;
    }

    /**
     * String.valueOf turns null into "null", so (null, 2) gives 4 + 2 = 6 rather than throwing.
     */
    public static int lengthPlus(String str, int i) {
        return String.valueOf(str).length() + i;
    }

    public static String concatPair(String str, String str2) {
        return str + str2;
    }

    public static String concatTriple(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static String concatType(String str, Type type) {
        return str + type;
    }

    /**
     * Appends to the caller's builder and returns its whole text, including anything appended
     * before this call.
     */
    public static String appendIntAndText(StringBuilder builder, int i, String str) {
        builder.append(i);
        builder.append(str);
        return builder.toString();
    }

    public static String appendTwo(StringBuilder builder, String str, String str2) {
        builder.append(str);
        builder.append(str2);
        return builder.toString();
    }

    public static String appendThreeStrings(StringBuilder builder, String str, String str2, String str3) {
        builder.append(str);
        builder.append(str2);
        builder.append(str3);
        return builder.toString();
    }

    public static String appendFourStringsTo(StringBuilder builder, String str, String str2, String str3, String str4) {
        builder.append(str);
        builder.append(str2);
        builder.append(str3);
        builder.append(str4);
        return builder.toString();
    }

    /**
     * The parser's current position description comes first, followed by str.
     */
    public static String appendParserPosition(XmlPullParser xmlPullParser, StringBuilder builder, String str) {
        builder.append(xmlPullParser.getPositionDescription());
        builder.append(str);
        return builder.toString();
    }

    /**
     * Returns the builder itself, not a string, so the caller can keep appending.
     */
    public static StringBuilder newBuilderMixed(int capacity, String str, int i, String str2, int i2) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(str);
        sb.append(i);
        sb.append(str2);
        sb.append(i2);
        return sb;
    }

    public static StringBuilder newBuilderFrom(String str) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        return sb;
    }

    /**
     * Unlike the concatenation helpers, a null str throws NullPointerException here; ("a",1,2)
     * gives (97+1)*2 = 196, and int overflow wraps.
     */
    public static int hashTimes(String str, int i, int i2) {
        int hash = str.hashCode();
        return (hash + i) * i2;
    }

    public static StringBuilder newBuilderWithInt(String str, int i, String str2) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(i);
        sb.append(str2);
        return sb;
    }

    public static StringBuilder newBuilderPair(String str, String str2) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(str2);
        return sb;
    }
}
