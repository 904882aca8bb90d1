// Stand-in for cn.zalrilin.breakpad.BreakpadManager, the maker's renamed Breakpad native-crash
// handler (native code that writes minidumps; no registry serves it). The graph makes it through
// its checked-in factory. init() would install the native handler; none is installed here, so no
// dump is ever written by it.
package cn.zalrilin.breakpad;

import javax.inject.Inject;

public class BreakpadManager {

    @Inject
    public BreakpadManager() {
    }

    public void init() {
    }
}
