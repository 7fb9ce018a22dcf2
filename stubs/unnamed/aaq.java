/*
 * Stand-in for the ads SDK's ad request. It carries nothing: the stand-in never serves an ad.
 */
package unnamed;

public class aaq {
}
