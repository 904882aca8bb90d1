// Stand-in for the Nimbus ad SDK's won ad (not served). The stand-in SDK never wins one.
package ads

class LoadedAd(val position: String)
