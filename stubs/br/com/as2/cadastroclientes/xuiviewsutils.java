// Stand-in for the XUI Views library's XUIViewsUtils static module: the app only declares fields of
// this type and calls none of its subs.
package br.com.as2.cadastroclientes;

public class xuiviewsutils {
}
