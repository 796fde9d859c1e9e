package com.lannonex.base.di;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * 安装在 AuthUserComponent 中、继承 UserScopeEntryPoint 的入口点。
 */
@EntryPoint
@InstallIn(AuthUserComponent.class)
@OriginatingElement(topLevelClass = UserScopeEntryPoint.class)
public interface DiEntryPoint extends UserScopeEntryPoint {
}
