package com.velretec.installer;

/**
* Empty class kept alongside {@link com.velretec.installer.BR}, which holds data binding ids.
*/
public class DataBindingTriggerClass {
}
