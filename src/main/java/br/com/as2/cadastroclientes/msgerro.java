package br.com.as2.cadastroclientes;

/**
 * Code module msgerro. It has no subs; the pages and modules only declare a field of this type
 * (public msgerro _msgerro).
 */
public class msgerro {
}
