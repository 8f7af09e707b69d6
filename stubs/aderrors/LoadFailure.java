// Stand-in for the ad SDK's load error (ads are not rebuilt here).
package aderrors;

public class LoadFailure {
}
