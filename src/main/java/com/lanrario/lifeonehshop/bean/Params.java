/*
 * Empty bean class with no fields or methods.
 */
package com.lanrario.lifeonehshop.bean;

public class Params {
}
