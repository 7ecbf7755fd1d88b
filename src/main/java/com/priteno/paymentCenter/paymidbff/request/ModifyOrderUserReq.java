/*
 * Holds the old and new identity card numbers plus a student name and phone, used to change the
 * user details recorded on orders. Lombok generates accessors, a builder and constructors, and
 * equality also compares the inherited BaseRequest fields.
 */
package com.priteno.paymentCenter.paymidbff.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ApiModel("修改订单用户信息请求参数")
public class ModifyOrderUserReq extends BaseRequest {

    private static final long serialVersionUID = 3439028896841483541L;

    @ApiModelProperty(value = "旧身份证件号")
    private String oldUserIdCard ;

    @ApiModelProperty(value = "新身份证件号")
    private String newUserIdCard;

    @ApiModelProperty(value = "学生姓名")
    private String studentName;

    @ApiModelProperty(value = "用户手机号")
    private String phone;

}
