package com.example.fangxinya;

/**
 * Empty class used to trigger data binding code generation.
 */
public class DataBindingTriggerClass {

}
