/*
 * Empty interface implemented by ExamineVerifyStatusModelImpl; it declares no methods.
 */
package com.dalredex.xdchuangke.register.examine_verify.model;

public interface IExamineVerifyStatusModel {
}
