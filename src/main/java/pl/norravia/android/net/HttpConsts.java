package pl.norravia.android.net;

/**
 * The Class HttpConsts.
 */
public class HttpConsts {

}
