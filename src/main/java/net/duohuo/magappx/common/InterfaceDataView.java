package net.duohuo.magappx.common;

/**
 * A screen that its list rows call back when a row's action is done.
 */
public interface InterfaceDataView {
    void setCallback();
}
