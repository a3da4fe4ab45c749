package c.d.b.a.v0;

// Stand-in for the media player library, which is not served; shrunk names as the app calls them.

/** HTTP data sources. */
public interface x {
    /** An HTTP data source factory. */
    interface b_2 extends k.a_2 {
    }
}
