// Stand-in for cn.zalrilin.breakpad.BreakpadManager, the maker's renamed Breakpad native-crash
// handler (native code that writes minidumps; no registry serves it). The graph makes it through
// its checked-in factory; no native handler is installed here, so it holds no members.
package cn.zalrilin.breakpad;

public class BreakpadManager {
}
