// Stand-in for the B4XCollections library's static module: the app only declares a field of this
// type; the collection it uses, B4XOrderedMap, is b4xorderedmap.
package br.com.as2.cadastroclientes;

/**
 * Has no members, unlike the B4XCollections module, which offers static helpers such as
 * CreateList.
 */
public class b4xcollections {
}
