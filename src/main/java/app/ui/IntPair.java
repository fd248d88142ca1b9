/*
 * Holds two mutable ints, both set by the constructor.
 */
package app.ui;

public final class IntPair{
    public int first;
    public int second;
    public IntPair( int first, int second){
        this.first =first;
        this.second =second;
    }
}
